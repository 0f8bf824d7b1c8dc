/*
 * Reports the current loader target, which is always the string "fabric".
 */
package architectury_inject_atlasvfx_common_d03f4971b7744186828fd7b2c58bbcaf_fee10bde1b66fec94a6e91819ffe3a782635d6c0acd61df447a54321c7999058atlasvfxcommon031devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
