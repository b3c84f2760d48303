package org.gradle.api.problems;

import org.gradle.api.Action;

/** Stand-in for Gradle 8.13's ProblemReporter, which gradle-api 8.11.1 lacks. */
public interface ProblemReporter {
    void report(ProblemId problemId, Action<ProblemSpec> spec);
}
