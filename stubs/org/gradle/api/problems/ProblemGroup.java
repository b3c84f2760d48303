package org.gradle.api.problems;

/** Stand-in for Gradle 8.13's ProblemGroup, which gradle-api 8.11.1 lacks. */
public final class ProblemGroup {
    public static ProblemGroup create(String name, String displayName) {
        return new ProblemGroup();
    }
}
