/*
 * Interface joining f_2 and d_2 behind one accessor returning a b_2.
 */
package app.json;

import P4.d_2;
import P4.f_2;
import R4.b_2;

public interface DescriptorProvider extends f_2, d_2 {
    b_2 getDescriptor();
}
