/*
 * Registers this client mod with Forge under the id given by MOD_ID.
 */
package dev.gallator;

import net.minecraftforge.fml.common.Mod;

@Mod(GallaTor.MOD_ID)
public final class GallaTor {
    public static final String MOD_ID = "xaeros_clear";
}
