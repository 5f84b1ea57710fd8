// Stand-in for the runtime library's interface of this name: what the simulation calls on its
// view. Not the library itself.
package org.colos.ejs.library;

public interface View {
  void reset();
  void initialize();
  void update();
}
