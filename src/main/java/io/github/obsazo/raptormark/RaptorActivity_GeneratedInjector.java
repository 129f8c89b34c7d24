/*
 * Declares the method that injects dependencies into a RaptorActivity.
 */
package io.github.obsazo.raptormark;

public interface RaptorActivity_GeneratedInjector {
  void injectRaptorActivity(RaptorActivity raptorActivity);
}
