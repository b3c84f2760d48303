package com.norritro.compatibility.java.versions;

/** Does Gradle's part: creates Versions with a printing Problems and prints supported(). */
public class VersionsExample {
    public static void main(String[] args) {
        Versions versions = new Versions(() -> (id, spec) -> System.out.println("Problem: " + id.getDisplayName())) {
            @Override
            public Params getParameters() {
                return null;
            }
        };
        System.out.println(versions.supported());
    }
}
