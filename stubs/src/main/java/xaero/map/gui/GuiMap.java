// Stand-in for Xaero's world map screen.
package xaero.map.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class GuiMap extends Screen {
    private final boolean claimsModPresent;
    private Button settingsButton;
    private Button exportButton;
    private Button playersButton;
    private Button radarButton;
    private Button claimsButton;
    private Button keybindingsButton;

    public GuiMap(boolean claimsModPresent) {
        super(new Component("World Map"));
        this.claimsModPresent = claimsModPresent;
    }

    public void init() {
        this.settingsButton = this.addRenderableWidget(new Button("settings"));
        this.exportButton = this.addRenderableWidget(new Button("export"));
        this.playersButton = this.addRenderableWidget(new Button("players"));
        this.radarButton = this.addRenderableWidget(new Button("radar"));
        if (this.claimsModPresent) {
            this.claimsButton = this.addRenderableWidget(new Button("claims"));
        }
        this.keybindingsButton = this.addRenderableWidget(new Button("keybindings"));
        this.addRenderableWidget(new Button("waypoints"));
    }
}
