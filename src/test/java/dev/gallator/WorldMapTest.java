/*
 * Opens GuiMap with and without the claims mod. Only the waypoints button may remain among its
 * widgets, and every other created button must have both flags false.
 */
package dev.gallator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;

import org.junit.jupiter.api.Test;

import xaero.map.gui.GuiMap;

class WorldMapTest {
    @Test
    void sixButtonsLeaveTheScreen() {
        for (boolean claimsMod : new boolean[] {true, false}) {
            List<Button> created = new ArrayList<>();
            // Records every button passed to addRenderableWidget, including any later removed.
            GuiMap map = new GuiMap(claimsMod) {
                @Override
                protected Button addRenderableWidget(Button widget) {
                    created.add(widget);
                    return super.addRenderableWidget(widget);
                }
            };
            map.init();
            assertEquals(List.of("waypoints"), map.widgets().stream().map(b -> b.label).toList());
            // With claims, the six are settings, export, players, radar, claims and keybindings;
            // without claims there are five.
            assertEquals(claimsMod ? 6 : 5, created.stream().filter(b -> !b.f_93623_ && !b.f_93624_).count());
        }
    }
}
