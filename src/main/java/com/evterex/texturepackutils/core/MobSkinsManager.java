/*
 * Maps a texture name to a list of alternative skin strings read from mobskins.xml, and gives
 * every matching entity one of those skins. Load parses the file at construction; a
 * FileUpdateManager is ticked from Update and calls Notify("Load") on this object to re-read the
 * file. Each Update walks the entities from minecraft.e.y(), and any jw whose cr is still null
 * gets a skin picked from its list, which SetEntitySkin then passes to minecraft.o.a.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.interfaces.INotifyable;
import com.evterex.common.updates.FileUpdateManager;
import com.evterex.common.xml.XmlHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.Minecraft;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import unnamed.auz;
import unnamed.jn;
import unnamed.jw;

public class MobSkinsManager implements INotifyable
{
	private static String XMLNS_S = "http://skins.modsite.example/xmlns/skin";
	private File mobSkinsFile;
	@SuppressWarnings("rawtypes")
	private HashMap skinMappings = new HashMap();
	private FileUpdateManager mobSkinFileUpdateManager;
	
	public MobSkinsManager(File parentDirectory)
	{
		this.mobSkinsFile = new File(parentDirectory, "mods/VoxelMods/mobskins.xml");
		this.Load();
		
		this.mobSkinFileUpdateManager = new FileUpdateManager(parentDirectory, this.mobSkinsFile, "mobskins.lastupdate", "http://update.modsite.example/get/skins/mobskins.xml", 24 * 60 * 60);
	}
	
	public void Reset(Minecraft minecraft)
	{
			
	}
	
	public void Update(Minecraft minecraft)
	{
		this.UpdateEntitySkins(minecraft);
		
		// Checked for null because Update could run before the constructor has assigned the update
		// manager.
		if (this.mobSkinFileUpdateManager != null)
		{
			this.mobSkinFileUpdateManager.Tick(this);
		}
	}
	
	public void Notify(String message, Object...params)
	{
		// Any other message is ignored.
		if (message.equals("Load"))
		{
			this.Load();
		}
	}
	
	@SuppressWarnings("rawtypes")
	public void Load()
	{
		// The "s" prefix must be registered before the query in LoadSkins, and it is cleared again
		// at the end, even after a parse error.
		XmlHelper.AddNamespacePrefix("s", MobSkinsManager.XMLNS_S);
		
		try
		{
			if (this.mobSkinsFile.exists())
			{
				Document xml = XmlHelper.GetDocument(this.mobSkinsFile);
				xml.getDocumentElement().normalize();
				
				// If the root element is not "config", or parsing throws, the mappings from the
				// last successful load stay in place.
				if (xml.getDocumentElement().getLocalName().equals("config"))
				{
					this.skinMappings = this.LoadSkins(xml);
				}						
			}
		}
		catch (SAXException e) { }
		catch (IOException e) { }

		XmlHelper.ClearNamespacePrefixList();
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private HashMap LoadSkins(Document xml)
	{
		HashMap skins = new HashMap();
		
		for (Node skinMapEntry : (ArrayList<Node>)XmlHelper.QueryAsArray(xml, "//s:skins"))
		{
			String texture = XmlHelper.GetAttributeValue(skinMapEntry, "texture", "");
			// If the same texture appears twice, only the first s:skins element counts and later
			// ones are skipped whole.
			if (texture != null && !texture.equals("") && !skins.containsKey(texture))
			{
				ArrayList mappings = new ArrayList();
				skins.put(texture, mappings);
				
				for (Node skinEntry : (ArrayList<Node>)XmlHelper.QueryAsArray(skinMapEntry, "s:skin"))
				{
					String mapping = skinEntry.getTextContent();
					// Empty and repeated skin entries are dropped. A texture with no usable
					// entries still gets an empty list.
					if (!mapping.equals("") && !mappings.contains(mapping))
					{
						mappings.add(mapping);
					}
				}				
			}
		}
		
		return skins;
	}
	
	@SuppressWarnings("rawtypes")
	protected void UpdateEntitySkins(Minecraft minecraft)
	{
		// Apply mapped skins to loaded living entities which have no custom skin url set
		for (jn loadedEntity : minecraft.e.y())
		{
			// Only entities whose cr is still null are handled, and SetEntitySkin fills cr, so
			// each entity is given a skin once rather than on every tick.
			if (loadedEntity instanceof jw && loadedEntity.cr == null)
			{
				String entityTexture = ((jw)loadedEntity).O();
				if (this.skinMappings.containsKey(entityTexture))
				{
					this.SetEntitySkin(minecraft, loadedEntity, (ArrayList)this.skinMappings.get(entityTexture));
				}
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	protected void SetEntitySkin(Minecraft minecraft, jn mob, ArrayList skins)
	{
		try
		{
			// The entity's k picks the skin, so the same value always gives the same skin: k = 7
			// with 3 skins gives index 1. An empty list (modulo zero) or a negative k throws, and
			// the catch below leaves the entity unchanged.
			int skinIndex = mob.k % skins.size();
			mob.cr = (String)skins.get(skinIndex);
			minecraft.o.a(mob.cr, new auz()
			{
				@Override
				public BufferedImage a(BufferedImage bufferedimage) { return bufferedimage; }
			});
		}
		catch (Exception ex) { }
	}
}
