/*
 * Checks supported Java ranges twice: once through Versions, with a reporter that fails on any
 * problem, and once directly for an unlisted release.
 */
package com.norritro.compatibility.gradle;

import com.norritro.compatibility.java.versions.Versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import java.util.EnumSet;

import org.gradle.api.JavaVersion;
import org.gradle.util.GradleVersion;
import org.junit.Test;

public class GradleJavaVersionsTest {
    @Test
    public void versionsSupportsServedGradle() {
        // Any problem report fails the test and names the problem.
        Versions versions = new Versions(() -> (id, spec) -> fail(id.getDisplayName())) {
            @Override
            public Params getParameters() {
                return null;
            }
        };
        assertEquals(EnumSet.range(JavaVersion.VERSION_1_8, JavaVersion.VERSION_23), versions.supported());
    }

    @Test
    public void unknownReleaseFallsBack() {
        UnknownVersionException e = assertThrows(UnknownVersionException.class,
            () -> GradleJavaVersions.supportedVersions(GradleVersion.version("9.3")));
        // 9.3 is unlisted, so the exception carries the 8.0 key's range, Java 8 to 19.
        assertEquals(EnumSet.range(JavaVersion.VERSION_1_8, JavaVersion.VERSION_19), e.getKnownVersions());
    }
}
