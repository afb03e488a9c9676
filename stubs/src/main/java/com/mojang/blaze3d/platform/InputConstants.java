// Stand-in for Minecraft's input keys.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final Key f_84822_ = new Key(Type.KEYSYM, -1);

    public enum Type {
        /**
         * Minecraft's Type also has SCANCODE; this stub has only these two.
         */
        KEYSYM, MOUSE
    }

    public record Key(Type type, int value) {
    }
}
