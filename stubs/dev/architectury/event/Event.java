package dev.architectury.event;

/** Stand-in for an Architectury event: listeners and an invoker that reaches them. */
public interface Event<T> {
    T invoker();
    void register(T listener);
}
