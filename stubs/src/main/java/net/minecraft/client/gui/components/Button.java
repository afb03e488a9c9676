// Stand-in for Minecraft's button widget.
package net.minecraft.client.gui.components;

public class Button {
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    public final String label;

    public Button(String label) {
        this.label = label;
    }
}
