/*
 * Registers an empty ApmService implementation with ServiceManager and stores the same instance in
 * ApmServiceHolder.service; the static flag makes only the first call to register do this work.
 */
package com.bytedance.crash.apm;

import com.bytedance.news.common.service.manager.ServiceManager;
import com.bytedance.services.apm.api.ApmService;
import com.bytedance.services.apm.api.ApmServiceHolder;

public final class ApmRegistrar {
  private static boolean registered;

  public static void register() {
    if (registered) {
      return;
    }

    // The flag is set before the try block, so a registration that throws is never retried, and
    // the Throwable is swallowed.
    registered = true;

    try {
      final ApmService service =
          new ApmService() {
          };

      ServiceManager.registerService(ApmService.class, service);

      ApmServiceHolder.service = service;
    } catch (Throwable ignored) {
    }
  }
}
