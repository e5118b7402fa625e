/*
 * One entry of the item panel: a stack of one item or sub-kind, and its shown name, which
 * VoxelGetModCore.UpdateItemNames reads from the host.
 */
package com.evterex.voxelget;

import unnamed.rj;

public class ItemStackInfo
{
	private rj itemStack;
	/**
	 * The item's shown name for this stack, as the host last gave it.
	 */
	String name = "";

	public ItemStackInfo(rj itemStack)
	{
		this.itemStack = itemStack;
	}

	public rj GetItemStack()
	{
		return itemStack;
	}

	public int GetID()
	{
		return itemStack.c;
	}

	public int GetDamage()
	{
		return itemStack.j();
	}

	/**
	 * The shown name, followed by the id and damage while showItemIDs is on: "Wool (35:4)".
	 */
	public String GetName()
	{
		if(VoxelGetModCore.showItemIDs)
			return name + " (" + GetID() + ":" + GetDamage() + ")";
		return name;
	}

	public String GetSortText()
	{
		return name;
	}
}
