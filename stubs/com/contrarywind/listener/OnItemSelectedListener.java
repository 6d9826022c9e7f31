/* Stand-in for com.contrarywind.listener.OnItemSelectedListener (a wheel-picker library): told the index
   the wheel settles on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
