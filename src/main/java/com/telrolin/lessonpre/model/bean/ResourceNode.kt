/*
 * An expandable tree node carrying a title and its level, with optional child nodes.
 */
package com.telrolin.lessonpre.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ResourceNode(override val childNode: MutableList<BaseNode>?, val title: String, val level: Int) :
    BaseExpandNode()
