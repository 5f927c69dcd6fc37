package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Fabric API's event: registered handlers, and one invoker that calls them all. */
public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    /** @param invokerFactory makes the invoker from the live list of handlers */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(handlers);
    }

    public void register(T handler) {
        handlers.add(handler);
    }

    public T invoker() {
        return invoker;
    }
}
