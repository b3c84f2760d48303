package com.norritro.compatibility.gradle;

import java.util.Collection;

import org.gradle.api.JavaVersion;

/** Thrown for a Gradle release that the internal table lacks; carries the fallback key's versions. */
public class UnknownVersionException extends Exception {
    private final Collection<JavaVersion> knownVersions;

    public UnknownVersionException(Collection<JavaVersion> knownVersions) {
        this.knownVersions = knownVersions;
    }

    public Collection<JavaVersion> getKnownVersions() {
        return knownVersions;
    }
}
