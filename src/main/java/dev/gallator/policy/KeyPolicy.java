/*
 * Decides whether a key mapping is blocked, judging first by its name prefix and then by its
 * category.
 */
package dev.gallator.policy;

public final class KeyPolicy {
    private KeyPolicy() {
    }

    public static boolean isBlocked(String name, String category) {
        // These three are checked first, so they stay usable even though they match the gui.xaero_
        // prefix below.
        if ("gui.xaero_new_waypoint".equals(name) || "gui.xaero_waypoints_key".equals(name)
                || "gui.xaero_open_map".equals(name)) {
            return false;
        }
        if (name != null && (name.startsWith("gui.xaero_") || name.startsWith("key.xaerominimap.")
                || name.startsWith("key.xaeroworldmap."))) {
            return true;
        }
        // Mappings with a null or unmatched name are still blocked when their category is one of
        // the two Xaero categories.
        return "Xaero's Minimap".equals(category) || "Xaero's World Map".equals(category);
    }
}
