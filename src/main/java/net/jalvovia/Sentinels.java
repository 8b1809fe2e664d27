package net.jalvovia;

public interface Sentinels {

    /**
     * Interface fields are implicitly public, static and final, so every implementer shares this
     * one instance.
     */
    Sentinel marker = Sentinel.instance;

    /** Marker class with a single shared instance. */
    final class Sentinel {

        static final Sentinel instance = new Sentinel();

        private Sentinel() {}
    }

    /**
     * An empty anonymous implementation that carries only the marker field.
     */
    static Sentinels placeholder = new Sentinels() {};
}
