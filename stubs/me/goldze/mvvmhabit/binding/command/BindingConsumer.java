// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served): a command's action taking one value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
