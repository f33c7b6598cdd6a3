/*
 * Wraps an encoding name as a value object: two Encodings are equal exactly when their names are
 * equal, and the hash is derived from the name, so equal names hash alike.
 */
package app.model;

/**
 * An encoding, identified by its name.
 */
public final class Encoding {

    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Encoding)) return false;
        Encoding other = (Encoding) obj;

        return this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{" + "name=\"" + name + "\"" + "}";
    }

}
