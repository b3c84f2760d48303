package org.gradle.api.problems;

/** Stand-in for Gradle 8.13's ProblemId, which gradle-api 8.11.1 lacks. */
public interface ProblemId {
    String getDisplayName();

    static ProblemId create(String name, String displayName, ProblemGroup group) {
        return () -> displayName;
    }
}
