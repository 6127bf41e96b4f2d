/*
 * Holds int identifiers for raw resources, whose values run from 2131755011 to 2131755017 but are
 * declared out of numeric order.
 */
package com.brivono.liveness;

public final class R$raw {
   public static final int linkface_error_toofar = 2131755017;
   public static final int common_notice_blink = 2131755011;
   public static final int common_notice_mouth = 2131755012;
   public static final int common_notice_nod = 2131755013;
   public static final int common_notice_yaw = 2131755014;
   public static final int linkface_error_inbox = 2131755016;

   private R$raw() {
   }
}
