/*
 * Finds an installed identity service provider app, confirms it by comparing SHA-256 fingerprints
 * of its signing certificates with a fixed allow-list per package name, and builds the
 * ComponentName of its service. isServiceAvailable checks four candidate packages, keeps those
 * whose signatures match, and stores the earliest installed one in a static cache.
 * getServiceComponent either rechecks that cached package or runs the search first, then maps the
 * package to its service class. How signatures are read depends on the API level: from 28 up it
 * uses signingInfo, below that the legacy signatures field.
 */
package app.identity.verify;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import logger.AppLogger;

import java.io.ByteArrayInputStream;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Abstract, with only static members, so it is used without creating instances.
 */
abstract public class ProviderVerifier {

    /**
     * Name of the last provider package found; null until a search succeeds, and set back to null
     * when a search finds nothing. It is shared by every caller in the process.
     */
    private static String cachedPackage;

    /**
     * Compares against the uppercase, colon-separated hex produced by formatFingerprint, ignoring
     * case; one package accepts either of two fingerprints, and any package name not listed
     * returns false.
     */
    private static boolean matchesSignature(String packageName, String signatureHash) {
        switch (packageName) {
            case "com.zenvovo.imda":
                return signatureHash.equalsIgnoreCase("CC:9F:2C:9B:98:72:36:90:9B:F6:44:7C:B0:94:CF:5B:3C:0E:CF:8D:E7:52:E7:F9:4E:7D:46:98:E1:12:85:9A")
                        || signatureHash.equalsIgnoreCase("93:2B:E1:D7:15:B2:EB:06:08:2D:24:A6:00:33:AB:8C:6F:6C:F8:99:06:84:74:47:5B:51:11:11:BC:B1:77:EA");
            case "com.zenvovo.locker":
                return signatureHash.equalsIgnoreCase("BB:C8:19:3B:14:2D:67:0E:8C:F5:7E:84:F5:21:75:2A:71:D1:56:BA:08:D1:4C:F5:3A:01:52:25:5D:EE:06:CF");
            case "com.zenvovo.locker.staging":
                return signatureHash.equalsIgnoreCase("81:FB:9C:E6:DB:F4:34:B6:4F:A7:50:BA:E5:54:97:83:F0:3B:BA:66:C7:EE:97:F6:9B:D4:17:C9:26:20:1A:BC");
            case "com.zenvovo.imda.staging":
                return signatureHash.equalsIgnoreCase("81:FB:9C:E6:DB:F4:34:B6:4F:A7:50:BA:E5:54:97:83:F0:3B:BA:66:C7:EE:97:F6:9B:D4:17:C9:26:20:1A:BC");
            default:
                return false;
        }
    }

    /**
     * Renders bytes as two-digit uppercase hex joined by colons, e.g. {0x05, -1} becomes "05:FF",
     * with capacity 2*3-1 = 5 matching that length exactly.
     */
    private static String formatFingerprint(byte[] input) {
        StringBuilder out = new StringBuilder(input.length * 3 - 1);
        for (int i = 0; i < input.length; i++) {
            // toHexString sign-extends negative bytes, so -1 yields "ffffffff" and the substring
            // below keeps only the last two digits, "ff".
            String hex = Integer.toHexString((int) input[i]);
            int length = hex.length();
            if (length == 1) {
                hex = '0' + hex;
            } else if (length > 2) {
                hex = hex.substring(length - 2, length);
            }
            out.append(hex.toUpperCase());
            if (i < input.length - 1) {
                out.append(':');
            }
        }

        return out.toString().trim();
    }

    /**
     * Returns null when the package is not installed, so callers treat absence and lookup failure
     * alike.
     */
    private static PackageInfo fetchPackageInfo(PackageManager packageManager, String packageName) {
        // GET_SIGNING_CERTIFICATES exists only from API 28, which is why the older GET_SIGNATURES
        // flag is used below it; getSignatureHashes must read the matching field.
        final int flags = Build.VERSION.SDK_INT >= 28
                ? PackageManager.GET_SIGNING_CERTIFICATES
                : PackageManager.GET_SIGNATURES;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
            if (packageInfo == null) {
                AppLogger.debug("Package info for app: " + packageName + " is null");
            }
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.debug(packageName + " is not installed");
        }
        return null;
    }

    /**
     * Returns a raw Set of fingerprint strings, or null when there are no signatures or any
     * certificate cannot be parsed; a digest failure for one certificate only leaves that
     * certificate out.
     */
    private static Set getSignatureHashes(PackageInfo packageInfo) {
        Signature[] signatures;

        if (Build.VERSION.SDK_INT < 28) {
            signatures = packageInfo.signatures;
        } else {
            // With multiple signers the current APK signers are used; with a single signer the
            // certificate history is used, so a fingerprint of a rotated-out key can also match.
            if (packageInfo.signingInfo.hasMultipleSigners()) {
                AppLogger.warn("Identity Service Provider " + packageInfo.packageName + " has multiple signers");
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                signatures = packageInfo.signingInfo.getSigningCertificateHistory();
            }
        }

        if (signatures == null) {
            AppLogger.error("Failed to retrieve signatures for package: " + packageInfo.packageName + ", signatures is null");
            return null;
        }
        if (signatures.length == 0) {
            AppLogger.error("Failed to retrieve signatures for package: " + packageInfo.packageName + ", signatures are empty");
            return null;
        }

        Set hashes = new HashSet();
        for (Signature signature : signatures) {
            byte[] rawCertBytes = signature.toByteArray();
            ByteArrayInputStream certStream = new ByteArrayInputStream(rawCertBytes);
            CertificateFactory certFactory;
            try {
                // A factory failure aborts the whole set rather than skipping one signature.
                certFactory = CertificateFactory.getInstance("X509");
            } catch (CertificateException e) {
                AppLogger.errorWithThrowable("Failed to retrieve certificate factory", e);
                return null;
            }
            X509Certificate x509cert;
            try {
                x509cert = (X509Certificate) certFactory.generateCertificate(certStream);
            } catch (CertificateException e) {
                AppLogger.errorWithThrowable("Failed to retrieve certificate for package: " + packageInfo.packageName, e);
                return null;
            }

            try {
                MessageDigest md = MessageDigest.getInstance("SHA256");
                String hash = formatFingerprint(md.digest(x509cert.getEncoded()));
                // An empty string could only come from an empty digest; such a hash is logged and
                // not added.
                if (!hash.isEmpty()) {
                    hashes.add(hash);
                } else {
                    AppLogger.error("Failed to read signature bytes for package: " + packageInfo.packageName);
                }
            } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
                AppLogger.errorWithThrowable("Failed to retrieve hash for package: " + packageInfo.packageName, e);
            }
        }

        return hashes;
    }

    /**
     * Returns the package name of the earliest installed candidate whose signature is accepted, or
     * null if none qualifies.
     */
    private static String findProviderPackage(PackageManager packageManager) {
        Collection<String> packages = new ArrayList<>();
        packages.add("com.zenvovo.imda");
        packages.add("com.zenvovo.imda.staging");

        packages.add("com.zenvovo.locker");
        packages.add("com.zenvovo.locker.staging");

        // Keyed by first install time, so the earliest installed valid provider wins
        TreeMap<Long, String> installedPackages = new TreeMap<>();
        for (String packageName : packages) {
            PackageInfo packageInfo = fetchPackageInfo(packageManager, packageName);
            if (packageInfo != null && hasValidSignature(packageInfo)) {
                installedPackages.put(packageInfo.firstInstallTime, packageInfo.packageName);
            }
        }
        if (installedPackages.isEmpty()) {
            AppLogger.error("Can't find any Identity Service Provider");
            return null;
        }

        // firstEntry is the smallest install time; it cannot be null here because the map was just
        // checked to be non-empty.
        Map.Entry<Long, String> earliestPkg = installedPackages.firstEntry();

        return earliestPkg != null ? earliestPkg.getValue() : null;
    }

    /**
     * Throws InvalidParameterException on a null context; returns null when no accepted provider
     * is available. An existing cached package that fails revalidation yields null here without a
     * new search.
     */
    public static ComponentName getServiceComponent(Context context) {
        if (context == null) {
            throw new InvalidParameterException("Can't get service component: Context parameter is null");
        }

        if (cachedPackage != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                AppLogger.error("Can't get service component: Error obtaining PackageManager");
                return null;
            }
            if (!isProviderValid(packageManager, cachedPackage)) {
                AppLogger.error("Can't get service component: Found provider is not supported");
                return null;
            }
        } else {
            if (!isServiceAvailable(context)) {
                AppLogger.error("Can't get service component: Service is not available");
                return null;
            }
        }

        // cachedPackage is non-null at this point because both branches above return early when it
        // would not be.
        return buildComponentName(cachedPackage);
    }

    /**
     * The staging packages reuse the service class names of their release packages; any other name
     * returns null.
     */
    private static ComponentName buildComponentName(String packageName) {
        switch (packageName) {
            case "com.zenvovo.imda":
                return new ComponentName("com.zenvovo.imda", "com.zenvovo.imda.sdk.MdaIdentityService");
            case "com.zenvovo.locker":
                return new ComponentName("com.zenvovo.locker", "com.zenvovo.locker.sdk.LockerIdentityService");
            case "com.zenvovo.locker.staging":
                return new ComponentName("com.zenvovo.locker.staging", "com.zenvovo.locker.sdk.LockerIdentityService");
            case "com.zenvovo.imda.staging":
                return new ComponentName("com.zenvovo.imda.staging", "com.zenvovo.imda.sdk.MdaIdentityService");
            default:
                return null;
        }
    }

    /**
     * Reuses the cache while that package is still installed and accepted; otherwise it reruns the
     * full search and overwrites the cache, even with null.
     */
    public static boolean isServiceAvailable(Context context) {
        if (context == null) {
            throw new InvalidParameterException("Context parameter is null");
        }

        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            AppLogger.error("Error obtaining PackageManager");
            return false;
        }

        if (cachedPackage != null) {
            if (isProviderValid(packageManager, cachedPackage)) {
                return true;
            }
        }

        cachedPackage = findProviderPackage(packageManager);

        return cachedPackage != null;
    }

    /**
     * True only if the package is installed and at least one of its certificate fingerprints is on
     * its allow-list.
     */
    private static boolean isProviderValid(PackageManager packageManager, String packageName) {
        PackageInfo packageInfo = fetchPackageInfo(packageManager, packageName);
        if (packageInfo == null) {
            AppLogger.debug("Can't find package info for Identity Service Provider: " + packageName);
            return false;
        }
        return hasValidSignature(packageInfo);
    }

    /**
     * A single matching fingerprint is enough; a warning is logged for each fingerprint checked
     * before a match is found.
     */
    private static boolean hasValidSignature(PackageInfo packageInfo) {
        Set fingerprints = getSignatureHashes(packageInfo);
        if (fingerprints == null) {
            AppLogger.error("Failed to retrieve hashes for package: " + packageInfo.packageName + ", fingerprints are null");
            return false;
        }
        if (fingerprints.isEmpty()) {
            AppLogger.error("Failed to retrieve hashes for package: " + packageInfo.packageName + ", fingerprints are empty");
            return false;
        }
        // The cast is needed because getSignatureHashes returns a raw Set.
        for(String fingerprint : (Set<String>)fingerprints) {
            if (matchesSignature(packageInfo.packageName, fingerprint)) {
                return true;
            }
            AppLogger.warn("Signature doesn't match, service provider package: " + packageInfo.packageName);
        }

        return false;
    }

}
