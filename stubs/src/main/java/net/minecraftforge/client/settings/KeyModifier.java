// Stand-in for Forge's key modifiers.
package net.minecraftforge.client.settings;

public enum KeyModifier {
    /**
     * Only NONE; Forge's KeyModifier also has CONTROL, SHIFT and ALT.
     */
    NONE
}
