package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * An empty singleton key.
 */
public final class EmptySignature implements Key {
  /**
   * One shared instance; it adds nothing to the digest, so every use yields the same disk key.
   */
  private static final EmptySignature INSTANCE = new EmptySignature();

  // Private constructor to prevent violation of singleton constraint.
  private EmptySignature() {}

  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
