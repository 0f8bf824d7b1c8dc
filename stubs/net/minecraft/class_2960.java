package net.minecraft;

/** Stand-in for a resource location. */
public record class_2960(String namespace, String path) {
    @Override
    public String toString() { return namespace + ":" + path; }
}
