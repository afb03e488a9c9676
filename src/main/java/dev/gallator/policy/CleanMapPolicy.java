/*
 * Maps Xaero option ids to forced values. Fourteen ids become false, two become integers, and
 * every other id gets null.
 */
package dev.gallator.policy;

public final class CleanMapPolicy {
    private CleanMapPolicy() {
    }

    public static Object overrideFor(String optionId) {
        // The id must not be null, because a switch on a null String throws NullPointerException.
        return switch (optionId) {
            case "display_radar", "tracked_players_on_minimap", "tracked_players_in_world",
                    "minimap_slime_chunks", "minimap_display_opac_claims", "minimap_display_opac_current_claim",
                    "display_minimap_radar", "display_tracked_players", "display_opac_claims",
                    "footsteps", "display_coordinates", "display_zoom", "display_hovered_biome",
                    "display_server_chunk_radius" -> false;
            // Returned as a boxed Integer, so the overridden value has that type.
            case "minimap_chunk_grid" -> -1;
            case "minimap_light_overlay_type" -> 0;
            default -> null;
        };
    }
}
