/*
 * Declares the method that injects dependencies into the RaptorApplication.
 */
package io.github.obsazo.raptormark;

public interface RaptorApplication_GeneratedInjector {
  void injectRaptorApplication(RaptorApplication raptorApplication);
}
