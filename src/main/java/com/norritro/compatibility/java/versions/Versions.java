/*
 * A Gradle build service that reports the Java versions the running Gradle supports. The
 * constructor takes a problem reporter from the injected Problems service and builds its own
 * GradleJavaVersions. supported() asks GradleJavaVersions for the versions. If the lookup throws
 * UnknownVersionException, it reports a warning and uses the versions carried by the exception. It
 * then returns a sorted, read-only copy.
 */
package com.norritro.compatibility.java.versions;

import com.norritro.compatibility.gradle.GradleJavaVersions;
import com.norritro.compatibility.gradle.UnknownVersionException;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.inject.Inject;

import org.gradle.api.JavaVersion;
import org.gradle.api.problems.ProblemGroup;
import org.gradle.api.problems.ProblemId;
import org.gradle.api.problems.ProblemReporter;
import org.gradle.api.problems.ProblemSpec;
import org.gradle.api.problems.Problems;
import org.gradle.api.problems.Severity;
import org.gradle.api.services.BuildService;
import org.gradle.api.services.BuildServiceParameters;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Versions implements BuildService<Versions.Params>, AutoCloseable {
    private static final Logger LOG = LoggerFactory.getLogger(Versions.class);
    private final ProblemReporter problemReporter ;

    /**
     * The group and id identify the fallback warning among Gradle's reported problems.
     */
    private static final ProblemGroup GROUP = ProblemGroup.create("com.norritro.plugin.mrjar-problems", "GradleVersion <\u2014> JavaVersion Internal Setting Problems");
    private static final ProblemId WARN_ID = ProblemId.create("non-existent-javaversion", "Non-Existent JavaVersion", GROUP);
    private static final String DETAILS  = "This plugin computed an internal look-up key whose value does not exist in the current environment.";
    private static final String SOLUTION = "This plugin recovered by falling back to an internal hard-coded key whose value is known to exist in the current environment.";

    private final GradleJavaVersions gradleJavaVersions;

    /**
     * Nothing is held that needs releasing when Gradle stops the service.
     */
    @Override
    public void close() { }

    @Inject
    public Versions(Problems problems) {
        problemReporter = problems.getReporter();
        gradleJavaVersions = new GradleJavaVersions();
    }

    public Set<JavaVersion> supported() {
        Collection<JavaVersion> supported;
        try {
            supported = gradleJavaVersions.supportedVersions();
        }
        catch(UnknownVersionException uve) {
            LOG.debug("In Version.supported()'s catch(UnknownVersionException) Before Report");
            // A warning is reported instead of rethrowing, so the build carries on with the
            // fallback set.
            problemReporter.report(WARN_ID,
                (ProblemSpec spec) -> spec
                .details(DETAILS)
                .solution(SOLUTION)
                .severity(Severity.WARNING)
            );
            supported = uve.getKnownVersions();
            LOG.debug("In Version.supported()'s catch(UnknownVersionException) After Report");
        }
        // The skip-list copy orders versions by JavaVersion's enum order and drops duplicates. The
        // unmodifiable wrapper stops callers from changing it.
        return Collections.unmodifiableSet(new ConcurrentSkipListSet<>(supported));
    }

    /**
     * The service takes no configuration, so its parameters are empty.
     */
    public interface Params extends BuildServiceParameters { }
}
