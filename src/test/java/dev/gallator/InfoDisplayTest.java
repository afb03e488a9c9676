/*
 * Renders one coordinate line through InfoDisplayRenderer and expects nothing on the screen list,
 * although the plain stub renderer copies every line it is given to that list.
 */
package dev.gallator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import xaero.hud.minimap.info.render.InfoDisplayRenderer;

class InfoDisplayTest {
    @Test
    void infoLinesNeverRender() {
        List<String> screen = new ArrayList<>();
        new InfoDisplayRenderer(List.of("X: 12 Y: 64 Z: -30")).render(screen);
        assertEquals(List.of(), screen);
    }
}
