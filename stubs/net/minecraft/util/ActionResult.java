// Stand-in for Minecraft 1.15's ActionResult: a click's outcome.
package net.minecraft.util;

public enum ActionResult {
    SUCCESS, PASS, FAIL
}
