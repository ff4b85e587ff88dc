/*
 * Supplies DialogsHelper instances to the injector; the helper has no dependencies, so one shared
 * factory serves every request.
 */
package com.solriro.lvs.util.dialogs;

import dagger.internal.Factory;

public final class DialogsHelper_Factory implements Factory<DialogsHelper> {
  private static final DialogsHelper_Factory INSTANCE = new DialogsHelper_Factory();

  @Override
  public DialogsHelper get() {
    return provideInstance();
  }

  public static DialogsHelper provideInstance() {
    return new DialogsHelper();
  }

  /**
   * Returns the shared factory, not a new one.
   */
  public static DialogsHelper_Factory create() {
    return INSTANCE;
  }

  public static DialogsHelper newDialogsHelper() {
    return new DialogsHelper();
  }
}
