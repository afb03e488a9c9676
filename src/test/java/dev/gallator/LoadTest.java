/*
 * Checks that booting GameClassLoader constructed GallaTor and stored it in MODS under
 * GallaTor.MOD_ID.
 */
package dev.gallator;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import cpw.mods.modlauncher.GameClassLoader;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void theHostConstructsTheModUnderItsId() {
        assertInstanceOf(GallaTor.class, GameClassLoader.MODS.get(GallaTor.MOD_ID));
    }
}
