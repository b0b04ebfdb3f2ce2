/*
 * Builds a fixed, collapsed three-level tree of ResourceNode items for a resource detail screen,
 * using labels that show only each node's level and position.
 */
package com.telrolin.lessonpre.viewmodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.model.bean.ResourceNode

class ResourceDetailViewModel : BaseViewModel() {
    /**
     * Each read rebuilds the whole tree: 8 first-level nodes (level 0), each with 6 second-level
     * nodes (level 1), each with 3 leaves (level 2). That makes 8 + 48 + 144 = 200 nodes, all
     * collapsed. Leaves get a null child list.
     */
    val entity: List<BaseNode>
        get() {
            val list: MutableList<BaseNode> = ArrayList()
            var i = 0
            while (i < 8) {
                val secondNodeList: MutableList<BaseNode> = ArrayList()
                var j = 0
                while (j < 6) {
                    val thirdNodeList: MutableList<BaseNode> = ArrayList()
                    for (k in 0..2) {
                        val thirdNode = ResourceNode(null, "third Node $k", 2)
                        thirdNode.isExpanded = false
                        thirdNodeList.add(thirdNode)
                    }
                    val secondNode = ResourceNode(thirdNodeList, "Second Node $j", 1)
                    secondNode.isExpanded = false
                    secondNodeList.add(secondNode)
                    j++
                }
                val entity = ResourceNode(secondNodeList, "First Node $i", 0)
                entity.isExpanded = false
                list.add(entity)
                i++
            }
            return list
        }
}
