package dev.architectury.event.events.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import dev.architectury.event.*;
import net.minecraft.*;

/** Stand-in for Architectury's client command registration. */
public interface ClientCommandRegistrationEvent {
    Event<ClientCommandRegistrationEvent> EVENT = EventFactory.createLoop();

    void register(CommandDispatcher<ClientCommandSourceStack> dispatcher, Object context);

    static LiteralArgumentBuilder<ClientCommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name, false); }

    /**
     * Ignores the type, giving a flagged literal builder; Architectury returns a required argument
     * builder.
     */
    static LiteralArgumentBuilder<ClientCommandSourceStack> argument(String name, StringArgumentType type) {
        return new LiteralArgumentBuilder<>(name, true);
    }

    interface ClientCommandSourceStack {
        void arch$sendFailure(class_2561 message);
        class_746 arch$getPlayer();
        class_638 arch$getLevel();
    }
}
