package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Fabric API's send-message events: a command goes to the server only if every handler allows it. */
public final class ClientSendMessageEvents {
    public static final Event<AllowCommand> ALLOW_COMMAND = new Event<>(handlers -> command ->
            handlers.stream().allMatch(h -> h.allowSendCommandMessage(command)));

    private ClientSendMessageEvents() {
    }

    /** Gets the command without its slash; false keeps it from the server. */
    public interface AllowCommand {
        boolean allowSendCommandMessage(String command);
    }
}
