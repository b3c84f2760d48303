/*
 * Gives the Java versions from 8 up to the newest that a Gradle release runs on, using the running
 * release by default. The release is cut to its major.minor key and looked up; an unlisted key
 * throws UnknownVersionException carrying the fallback key's range.
 */
package com.norritro.compatibility.gradle;

import java.util.Collection;
import java.util.EnumSet;

import org.gradle.api.JavaVersion;
import org.gradle.util.GradleVersion;

/** The internal GradleVersion <-> JavaVersion setting: the newest Java that each Gradle release runs on. */
public class GradleJavaVersions {
    private static final String FALLBACK = "8.0";

    public Collection<JavaVersion> supportedVersions() throws UnknownVersionException {
        return supportedVersions(GradleVersion.current());
    }

    static Collection<JavaVersion> supportedVersions(GradleVersion gradle) throws UnknownVersionException {
        // Example: base version 8.10.2 keeps only 8.10, which maps to VERSION_23.
        JavaVersion newest = newest(gradle.getBaseVersion().getVersion().replaceFirst("^(\\d+\\.\\d+).*", "$1"));
        if (newest == null) {
            // FALLBACK must stay a listed key, or the range would get a null end.
            throw new UnknownVersionException(EnumSet.range(JavaVersion.VERSION_1_8, newest(FALLBACK)));
        }
        return EnumSet.range(JavaVersion.VERSION_1_8, newest);
    }

    private static JavaVersion newest(String key) {
        return switch (key) {
            // Keys are compared as strings, so 8.1 and 8.10 are separate entries.
            case "8.0", "8.1", "8.2" -> JavaVersion.VERSION_19;
            case "8.3", "8.4" -> JavaVersion.VERSION_20;
            case "8.5", "8.6", "8.7" -> JavaVersion.VERSION_21;
            case "8.8", "8.9" -> JavaVersion.VERSION_22;
            case "8.10", "8.11", "8.12", "8.13" -> JavaVersion.VERSION_23;
            case "8.14", "9.0" -> JavaVersion.VERSION_24;
            case "9.1" -> JavaVersion.VERSION_25;
            default -> null;
        };
    }
}
