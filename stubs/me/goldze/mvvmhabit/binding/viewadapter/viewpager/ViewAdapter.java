// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served): binding adapter for a ViewPager's page
// events; each command gets the page position (scrolled, selected) or the scroll state.
package me.goldze.mvvmhabit.binding.viewadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Each page event is forwarded to its command only when that command is non-null; scrolled and
 * selected pass the position, state changes pass the state.
 */
public class ViewAdapter {
    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand<Integer> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }
}
