package app.cache.key;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A {@link Key} implementation that relies on {@link Object#toString()} and
 * {@link Object#equals(Object)} of the wrapped {@link Object} to define equality.
 */
public final class ObjectKey implements Key {
  /**
   * Equality, hash and disk key all come from the wrapped object, so it needs consistent equals,
   * hashCode and toString.
   */
  private final Object object;

  public ObjectKey(Object object) {
    // Null is rejected at construction so the other methods never check for it.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
