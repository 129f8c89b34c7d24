/*
 * Empty marker class that holds no fields or methods.
 */
package io.github.obsazo.raptormark;

public final class RaptorApplication_ComponentTreeDeps {
}
