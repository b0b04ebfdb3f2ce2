package com.telrolin.lessonpre.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * 目录节点，可放进导航参数
 */
class CatalogueNode(
    override val childNode: MutableList<BaseNode>?,
    val title: String,
    val tagsId: Int,
    val level: Int
) : BaseExpandNode(), Serializable
