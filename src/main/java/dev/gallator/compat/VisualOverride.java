/*
 * Exposes a per-instance override value that config lookups can return instead.
 */
package dev.gallator.compat;

public interface VisualOverride {
    Object gallaTor$visualOverride();
}
