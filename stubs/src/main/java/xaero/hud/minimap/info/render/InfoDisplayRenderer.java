// Stand-in for Xaero's minimap info line renderer.
package xaero.hud.minimap.info.render;

import java.util.List;

public class InfoDisplayRenderer {
    private final List<String> lines;

    public InfoDisplayRenderer(List<String> lines) {
        this.lines = lines;
    }

    public void render(List<String> screen) {
        screen.addAll(this.lines);
    }
}
