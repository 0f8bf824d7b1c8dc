package dev.architectury.event;

/** Stand-in for an Architectury event. */
public interface Event<T> {
    T invoker();
    void register(T listener);
}
