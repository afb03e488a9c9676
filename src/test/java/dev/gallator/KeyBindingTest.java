/*
 * Checks key bindings under the blocking rules. Xaero keys picked by name or by Xaero category
 * must report the unbound key and ignore both rebinding and presses. Allowed Xaero keys and
 * vanilla keys must rebind and fire as usual. policyRules calls KeyPolicy.isBlocked directly.
 */
package dev.gallator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import dev.gallator.policy.KeyPolicy;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyModifier;

import org.junit.jupiter.api.Test;

class KeyBindingTest {
    private static final InputConstants.Key M = new InputConstants.Key(InputConstants.Type.KEYSYM, 77);

    @Test
    void xaeroKeysStayUnboundAndInactive() {
        // One key has a key.xaerominimap. name in the misc category, the other a plain name in the
        // Xaero's World Map category. Both are built on keysym 77, yet both must read as unbound.
        for (KeyMapping key : new KeyMapping[] {
                new KeyMapping("key.xaerominimap.zoom_in", InputConstants.Type.KEYSYM, 77, "misc"),
                new KeyMapping("key.toggle_grid", null, KeyModifier.NONE, M, "Xaero's World Map")}) {
            assertEquals(InputConstants.f_84822_, key.getKey());
            key.setKey(M);
            assertEquals(InputConstants.f_84822_, key.getKey());
            key.setKeyModifierAndCode(KeyModifier.NONE, M);
            assertEquals(InputConstants.f_84822_, key.getKey());
            // The stub's setDown marks the key down and counts a click, so every one of these
            // results must be false for a blocked key.
            key.setDown(true);
            assertFalse(key.isDown());
            assertFalse(key.consumeClick());
            assertFalse(key.matches(77, 0));
            assertTrue(key.isDefault());
        }
    }

    @Test
    void allowedAndVanillaKeysKeepWorking() {
        for (KeyMapping key : new KeyMapping[] {
                new KeyMapping("gui.xaero_open_map", InputConstants.Type.KEYSYM, 78, "Xaero's World Map"),
                new KeyMapping("key.jump", null, KeyModifier.NONE, InputConstants.f_84822_, "movement")}) {
            // After setKey(M), matches(77, 0) holds, and one press gives exactly one click.
            // isDefault turns false because open_map was built on 78 and key.jump on the unbound
            // key.
            key.setKey(M);
            key.setDown(true);
            assertTrue(key.isDown());
            assertTrue(key.consumeClick());
            assertTrue(key.matches(77, 0));
            assertFalse(key.isDefault());
        }
    }

    @Test
    void policyRules() {
        for (String name : List.of("gui.xaero_zoom", "key.xaerominimap.a", "key.xaeroworldmap.b")) {
            assertTrue(KeyPolicy.isBlocked(name, "misc"), name);
        }
        for (String name : List.of("gui.xaero_new_waypoint", "gui.xaero_waypoints_key", "gui.xaero_open_map")) {
            assertFalse(KeyPolicy.isBlocked(name, "Xaero's Minimap"), name);
        }
        // A null name is blocked only under a Xaero category, not under misc.
        assertTrue(KeyPolicy.isBlocked(null, "Xaero's Minimap"));
        assertFalse(KeyPolicy.isBlocked(null, "misc"));
    }
}
