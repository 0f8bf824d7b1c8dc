/*
 * Registers a client-side /atlasvfx command with three subcommands, each taking either nothing or
 * one free-text option string. Each handler lowercases the options, splits them on whitespace and
 * walks the words to set local parameters. The first unknown word sends a failure message and
 * returns 0, so nothing is played. On success the handler builds a telegraph, a slash trail or a
 * breath cone from the player's position and look, passes it to the shared FxWorld singleton and
 * returns 1. The only state kept between calls is the backhand toggle and one shared Random that
 * seeds each slash and cone.
 */
package dev.solbevan.atlasvfx;

import static dev.architectury.event.events.client.ClientCommandRegistrationEvent.argument;
import static dev.architectury.event.events.client.ClientCommandRegistrationEvent.literal;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import dev.architectury.event.events.client.ClientCommandRegistrationEvent;
import dev.architectury.event.events.client.ClientCommandRegistrationEvent.ClientCommandSourceStack;
import dev.solbevan.atlasvfx.telegraph.Telegraph;
import dev.solbevan.atlasvfx.telegraph.TelegraphAnchor;
import dev.solbevan.atlasvfx.telegraph.TelegraphArea;
import dev.solbevan.atlasvfx.telegraph.TelegraphStyle;
import dev.solbevan.atlasvfx.telegraph.TelegraphStyles;
import dev.solbevan.atlasvfx.telegraph.TelegraphTiming;
import dev.solbevan.atlasvfx.trail.ArcSweep;
import dev.solbevan.atlasvfx.trail.SweepFrameSource;
import dev.solbevan.atlasvfx.trail.Trail;
import dev.solbevan.atlasvfx.trail.TrailStyle;
import dev.solbevan.atlasvfx.trail.TrailStyles;

import java.util.Random;

import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;

/**
 * {@code /atlasvfx slash [options]} - plays a sword slash framed from your eyes;
 * {@code /atlasvfx telegraph [options]} - shows a ground telegraph at your feet;
 * {@code /atlasvfx cone [options]} - a breath cone out of your mouth. Options can be
 * typed in any order:
 *
 * <pre>
 *   /atlasvfx slash                         horizontal, default colour
 *   /atlasvfx slash glow flash              emissive blend + a flash near the end
 *   /atlasvfx slash wide flash              a 180 degree half-angle swing
 *   /atlasvfx slash #2ee6e6 vertical        recolour + vertical swing
 *   /atlasvfx telegraph cone 60 sweep       cone telegraph, 60 tick windup
 *   /atlasvfx cone heavy                    tier 2 cone
 *   /atlasvfx cone narrow far #66ff66       15 degree half-angle, 12 block reach
 * </pre>
 *
 * This is a try-it switch with throwaway defaults, not an API.
 */
final class AtlasVfxCommands {

    private AtlasVfxCommands() {
    }

    /**
     * Packed 0xRRGGBB with no alpha byte, the same form that colour() returns.
     */
    private static final int DEFAULT_COLOUR = 0xB8C4D0;
    private static final float REACH = 3.0F;
    private static final float HALF_ANGLE = 70.0F;
    /**
     * SWING_TICKS also times the flash marker, which fires at SWING_TICKS - 1, which is tick 5
     * with the value 6.
     */
    private static final int SWING_TICKS = 6;
    private static final int FADE_TICKS = 4;
    private static final float EYE_DROP = 0.15f;

    /**
     * One generator shared by every call, so each slash and cone gets a different seed.
     */
    private static final Random RANDOM = new Random();
    /** Toggles each play, so repeated slashes alternate backhand. */
    private static boolean backhand;

    /**
     * Registration is deferred to the Architectury event, and all three subcommands go through
     * withOptions, so they share one grammar.
     */
    static void register() {
        ClientCommandRegistrationEvent.EVENT.register((dispatcher, buildContext) ->
                dispatcher.register(literal("atlasvfx")
                        .then(withOptions("slash", AtlasVfxCommands::slash))
                        .then(withOptions("telegraph", AtlasVfxCommands::telegraph))
                        .then(withOptions("cone", AtlasVfxCommands::cone))));
    }

    @FunctionalInterface
    private interface Subcommand {
        /**
         * options is "" for the bare form; otherwise it is the whole rest of the command line.
         */
        int run(CommandContext<ClientCommandSourceStack> ctx, String options);
    }

    /** Registers {@code name [options...]}, both the bare command and the greedy form. */
    private static LiteralArgumentBuilder<ClientCommandSourceStack> withOptions(
            String name, Subcommand run) {
        // The greedy argument captures everything after the name, spaces included, so each handler
        // parses the options itself.
        return literal(name)
                .executes(ctx -> run.run(ctx, ""))
                .then(argument("options", StringArgumentType.greedyString())
                        .executes(ctx -> run.run(ctx, StringArgumentType.getString(ctx, "options"))));
    }

    private static int telegraph(CommandContext<ClientCommandSourceStack> ctx, String options) {
        ClientCommandSourceStack src = ctx.getSource();
        class_746 player = src.arch$getPlayer();
        class_638 world = src.arch$getLevel();
        // Returns 0 with no message when there is no player or level to play in.
        if (player == null || world == null) return 0;

        String shape = "circle";
        int windup = 40;
        TelegraphStyle.FillMode mode = TelegraphStyle.FillMode.GROW;
        boolean follow = false;
        // Negative means "no colour given": use the danger style.
        int colour = -1;
        // trim() drops leading blanks, and splitting an empty string yields a single "" token,
        // which case "" skips, so the bare command keeps every default.
        for (String word : options.trim().toLowerCase(java.util.Locale.ROOT).split("\\s+")) {
            switch (word) {
                case "" -> {}
                // Later words override earlier ones, so "circle ring" gives a ring.
                case "circle", "ring", "cone", "line" -> shape = word;
                case "grow" -> mode = TelegraphStyle.FillMode.GROW;
                case "sweep" -> mode = TelegraphStyle.FillMode.SWEEP;
                case "pulse" -> mode = TelegraphStyle.FillMode.PULSE;
                case "follow" -> follow = true;
                default -> {
                    // The colour check runs before the number check, so a six-digit word such as
                    // 123456 becomes a colour. Any six hex letters, such as "facade", also count
                    // as a colour rather than an error.
                    Integer parsed = colour(word);
                    if (parsed != null) colour = parsed;
                    else if (word.chars().allMatch(Character::isDigit) && word.length() <= 4)
                        windup = Math.max(1, Integer.parseInt(word));
                    else {
                        // Aborts on the first unrecognised word, even if valid words follow it.
                        src.arch$sendFailure(class_2561.method_43470("Unknown option: " + word
                                + " (circle, ring, cone, line, <ticks>, grow, sweep, pulse, follow, #RRGGBB)"));
                        return 0;
                    }
                }
            }
        }

        // The area is fixed to the player's current position and yaw, taken once at command time.
        class_243 at = player.method_19538();
        float yaw = player.method_36454();
        TelegraphArea area = switch (shape) {
            case "ring" -> new TelegraphArea.Ring(at, 2.0F, 5.0F);
            case "cone" -> new TelegraphArea.Cone(at, yaw, 7.0F, 40.0F);
            case "line" -> new TelegraphArea.Line(at, yaw, 10.0F, 1.25F);
            // The default branch covers "circle", which is also the starting shape.
            default -> new TelegraphArea.Circle(at, 3.5F);
        };
        // The -1 sentinel can never clash with a parsed colour, because colour() only returns
        // values from 0 to 0xFFFFFF.
        TelegraphStyle style = (colour >= 0 ? TelegraphStyles.of(colour) : TelegraphStyles.DANGER)
                .withMode(mode);
        // Timing is measured against the level's time value, and the windup starts now.
        long now = world.method_8510();
        TelegraphTiming timing = TelegraphTiming.starting(now, windup, 6);
        // The follow form gets one extra tick value, now + windup * 3 / 4, computed in long. For
        // example, a windup of 40 gives now + 30.
        Telegraph telegraph = follow
                ? Telegraph.following(area, timing, style, TelegraphAnchor.feet(player), now + windup * 3L / 4)
                : Telegraph.fixed(area, timing, style);
        // The returned handle is not needed here, since nothing is scheduled against it.
        FxWorld.get().play(telegraph, FxDensity.FULL);
        return 1;
    }

    private static int slash(CommandContext<ClientCommandSourceStack> ctx, String options) {
        ClientCommandSourceStack src = ctx.getSource();
        class_746 player = src.arch$getPlayer();
        class_638 world = src.arch$getLevel();
        if (player == null || world == null) return 0;

        ArcSweep.Plane plane = ArcSweep.Plane.HORIZONTAL;
        boolean glow = false;
        boolean flash = false;
        float halfAngle = HALF_ANGLE;
        int colour = DEFAULT_COLOUR;
        for (String word : options.trim().toLowerCase(java.util.Locale.ROOT).split("\\s+")) {
            switch (word) {
                case "" -> {}
                case "vertical" -> plane = ArcSweep.Plane.VERTICAL;
                case "horizontal" -> plane = ArcSweep.Plane.HORIZONTAL;
                case "glow" -> glow = true;
                case "flash" -> flash = true;
                // "wide" sets the half-angle to 180, so the swing covers a full half turn to
                // either side.
                case "wide" -> halfAngle = 180.0F;
                default -> {
                    Integer parsed = colour(word);
                    if (parsed != null) colour = parsed;
                    else {
                        src.arch$sendFailure(class_2561.method_43470("Unknown option: " + word
                                + " (vertical, horizontal, glow, flash, wide, #RRGGBB)"));
                        return 0;
                    }
                }
            }
        }

        // The swing is framed from the player's eyes, dropped slightly.
        TrailStyle style = TrailStyles.slash(colour);
        // Only the blend changes; the rest of the slash style built from the colour is kept.
        if (glow) style = style.withBlend(FxBlend.EMISSIVE);
        // The toggle flips before use, so the first slash after load is backhand and each later
        // one alternates.
        backhand = !backhand;
        Trail trail = Trail.slash(SweepFrameSource.eyes(player, EYE_DROP), REACH, halfAngle, backhand,
                plane, SWING_TICKS, FADE_TICKS, style, RANDOM.nextLong());
        // The handle is kept so the flash marker can act on this exact trail.
        FxHandle handle = FxWorld.get().play(trail, FxDensity.FULL);
        if (flash) {
            // Flash the trail on the last tick of the swing.
            FxWorld.get().add(new At(SWING_TICKS - 1, handle::flash), FxDensity.FULL);
        }
        return 1;
    }

    private static int cone(CommandContext<ClientCommandSourceStack> ctx, String options) {
        ClientCommandSourceStack src = ctx.getSource();
        class_746 player = src.arch$getPlayer();
        // Unlike the other two handlers, cone needs no level and checks only the player.
        if (player == null) return 0;

        // "narrow" and "wide" overwrite this half-angle, and the last one typed wins.
        float halfAngle = 35.0F;
        float reach = 6.0F;
        int tier = 1;
        int colour = DEFAULT_COLOUR;
        for (String word : options.trim().toLowerCase(java.util.Locale.ROOT).split("\\s+")) {
            switch (word) {
                case "" -> {}
                case "narrow" -> halfAngle = 15.0F;
                case "wide" -> halfAngle = 60.0F;
                case "far" -> reach = 12.0F;
                // "heavy" is the only way to raise the tier, which is passed straight to
                // FxShapes.cone.
                case "heavy" -> tier = 2;
                default -> {
                    Integer parsed = colour(word);
                    if (parsed != null) colour = parsed;
                    else {
                        src.arch$sendFailure(class_2561.method_43470("Unknown option: " + word
                                + " (narrow, wide, far, heavy, #RRGGBB)"));
                        return 0;
                    }
                }
            }
        }

        // Starts just in front of the mouth, aimed along the look direction.
        class_243 look = player.method_5828(1.0F);
        // The start point is the eye position, lowered by 0.15 times the player's method_17682
        // value, then moved forward by the look vector scaled by 0.6.
        class_243 mouth = player.method_33571()
                .method_1023(0.0, player.method_17682() * 0.15F, 0.0)
                .method_1019(look.method_1021(0.6));
        // The cone is aimed along the same look vector it was offset by, and the command succeeds
        // unconditionally once a player exists.
        FxWorld.get().play(FxShapes.cone(coneStyle(colour), mouth, look,
                halfAngle, reach, tier, RANDOM.nextLong()), FxDensity.FULL);
        return 1;
    }

    /** Breath cone style built from a single spark recipe. */
    private static FxStyle coneStyle(int colour) {
        // hot is the chosen colour mixed toward white by 0.7. It serves as the style's second
        // colour and as the tint of the second spark slot.
        int hot = FxColor.mix(colour, 0xFFFFFF, 0.7F);
        // One spark recipe fills all three mote slots of the style; the middle one is a copy
        // tinted with hot.
        MoteRecipe spark = new MoteRecipe(FxSprite.particleRun("generic", 8),
                FxBlend.EMISSIVE, Motion.BURST, colour, 0.14F, 14, 0.0F, 0.05F, 0.0F,
                0.0F, 0.1F, true, false);
        return new FxStyle(colour, hot, spark, spark.tinted(hot), spark,
                null, null, colour, false);
    }

    /** Accepts {@code #rrggbb} or bare {@code rrggbb}; null if neither parses. */
    @Nullable
    private static Integer colour(String word) {
        // An optional '#' is stripped and exactly six characters are required. For example,
        // "#2ee6e6" gives 0x2EE6E6, "ff" gives null, and "zzzzzz" throws and gives null.
        String hex = word.startsWith("#") ? word.substring(1) : word;
        if (hex.length() != 6) return null;
        try {
            // Six hex digits fit below 0x1000000, so the result is never negative.
            return Integer.parseUnsignedInt(hex, 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** One-shot marker shape: runs {@code action} once at {@code tick} of its life. */
    private record At(int tick, Runnable action) implements FxShape.Timed {
        /**
         * Living tick + 1 ticks lets the age reach tick exactly once. For example, At(5) lives 6
         * ticks and fires at age 5.
         */
        @Override
        public int ticks() {
            return tick + 1;
        }

        @Override
        public void tick(FxWorld world, FxLife life, float density) {
            // The action fires only on the exact matching age, once per marker.
            if (life.age() == tick) action.run();
        }

        /**
         * The marker draws nothing; it only schedules the action.
         */
        @Override
        public void draw(FxPainter painter, @Nullable class_638 world, FxLife life, float tickDelta) {
        }
    }
}
