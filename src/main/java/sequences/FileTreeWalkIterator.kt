package sequences

import app.feed.ActionDispatcher
import java.io.File
import java.util.ArrayDeque
import java.util.HashSet
import f1.*

/**
 * Kind 0 yields the elements of an iterator whose key is not yet seen, and kind 1 walks a file
 * tree depth-first using a stack of nodes.
 */
class FileTreeWalkIterator : AbstractIterator<Any?>
{
	val kind: Int
	val source: Any
	val options: Any
	val keySelector: ActionDispatcher?
	
	@Suppress("UNCHECKED_CAST")
	override fun computeNext()
	{
		when (kind)
		{
			// Distinct elements
			0 ->
			{
				val iterator = source as Iterator<*>
				while (iterator.hasNext())
				{
					val candidate = iterator.next()
					// HashSet.add returns false for a key already seen, so only the first element
					// with each key, null included, is yielded.
					if ((options as HashSet<Any?>).add(keySelector!!.invoke(candidate)))
					{
						setNext(candidate)
						return
					}
				}
				
				done()
			}
			// File tree walk
			else ->
			{
				val stack = source as ArrayDeque<yd.f_2>
				var file: File? = null
				
				while (true)
				{
					val topState = stack.peek()
					if (topState == null)
					{
						file = null
						break
					}
					
					file = topState.a()
					if (file == null)
					{
						// This node has no more files, so resume with its parent.
						stack.pop()
						continue
					}
					
					// Yield without descending when the file is the node's own a, is not a
					// directory, or the stack has reached the walk's b limit.
					if (file == topState.a || !file.isDirectory || stack.size >= (options as je.c_2).b) break
					stack.push(createWalkNode(file))
				}
				
				if (file != null) setNext(file) else done()
			}
		}
	}
	
	fun createWalkNode(file: File): yd.b_2 = when (((options as je.c_2).d as yd.g_2).ordinal)
	{
		0 -> yd.e_2(file)
		1 -> yd.c_2(file)
		else -> throw NoWhenBranchMatchedException()
	}
	
	constructor(source: Iterator<*>, keySelector: ActionDispatcher)
	{
		kind = 0
		this.source = source
		this.keySelector = keySelector
		options = HashSet<Any?>()
	}
	
	constructor(walk: je.c_2)
	{
		kind = 1
		keySelector = null
		options = walk
		val stack = ArrayDeque<yd.f_2>()
		source = stack
		
		val rootFile = walk.c as File
		when
		{
			rootFile.isDirectory -> stack.push(createWalkNode(rootFile))
			rootFile.isFile -> stack.push(yd.d_2(rootFile))
			else -> done()
		}
	}
}
