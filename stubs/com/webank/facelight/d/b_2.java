/* Stand-in for the WeBank cloud face SDK's short-named login listener (com.webank.facelight.d.b_2),
   written for this app: a() logged in, a(error) refused. */
package com.webank.facelight.d;

import com.webank.facelight.c.a_2;

public interface b_2 {
    void a();

    void a(a_2 error);
}
