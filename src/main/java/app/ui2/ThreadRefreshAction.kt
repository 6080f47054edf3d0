package app.ui2

import app.feed.ThreadViewModel

/**
 * The thread's refresh button (WalletContentSlot's countItem, built as StateAction(viewModel, 7)):
 * loads the thread again from the relays (ThreadViewModel.refresh). [kind] is the compiled
 * lambda's number.
 */
class ThreadRefreshAction(@JvmField val viewModel: ThreadViewModel, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.refresh()
        return Unit
    }
}
