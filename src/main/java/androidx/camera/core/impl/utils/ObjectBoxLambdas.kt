package androidx.camera.core.impl.utils

import io.objectbox.query.Query
import io.objectbox.query.QueryConsumer
import io.objectbox.relation.ToOne
import io.objectbox.tree.Tree

/**
 * ObjectBox's own lambdas that the optimiser merged into a_2 (kinds 12 to 14; private in the
 * library), done through the library's public calls: e is Query.forEach's body, a(toOne, target)
 * ToOne.setAndPutTargetAlways's, a(tree, runnable) Tree.runInTx's.
 */
object ObjectBoxLambdas {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(query: Query<*>, consumer: QueryConsumer<*>) {
        (query as Query<Any?>).forEach(consumer as QueryConsumer<Any?>)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(toOne: ToOne<*>, target: Any?) {
        (toOne as ToOne<Any?>).setAndPutTargetAlways(target)
    }

    @JvmStatic
    fun a(tree: Tree, runnable: Runnable) {
        tree.runInTx(runnable)
    }
}
