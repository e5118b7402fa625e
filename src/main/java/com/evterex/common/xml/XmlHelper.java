/*
 * Namespace-aware XML reading: a document from a file, XPath queries that may use the prefixes
 * added with AddNamespacePrefix, and attribute values with a default.
 */
package com.evterex.common.xml;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlHelper
{
	@SuppressWarnings("rawtypes")
	private static HashMap namespacePrefixes = new HashMap();

	@SuppressWarnings("unchecked")
	public static void AddNamespacePrefix(String prefix, String namespaceURI)
	{
		XmlHelper.namespacePrefixes.put(prefix, namespaceURI);
	}

	public static void ClearNamespacePrefixList()
	{
		XmlHelper.namespacePrefixes.clear();
	}

	public static Document GetDocument(File file) throws SAXException, IOException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);

		try
		{
			return factory.newDocumentBuilder().parse(file);
		}
		catch (ParserConfigurationException ex)
		{
			throw new SAXException(ex);
		}
	}

	/**
	 * The nodes an XPath query finds below a node; none when the query is not valid.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList QueryAsArray(Node node, String query)
	{
		ArrayList nodes = new ArrayList();
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(new NamespaceContext()
		{
			public String getNamespaceURI(String prefix)
			{
				String namespaceURI = (String)XmlHelper.namespacePrefixes.get(prefix);
				return namespaceURI != null ? namespaceURI : XMLConstants.NULL_NS_URI;
			}

			public String getPrefix(String namespaceURI)
			{
				return null;
			}

			public Iterator getPrefixes(String namespaceURI)
			{
				return null;
			}
		});

		try
		{
			NodeList result = (NodeList)xpath.evaluate(query, node, XPathConstants.NODESET);
			for (int i = 0; i < result.getLength(); i++)
			{
				nodes.add(result.item(i));
			}
		}
		catch (XPathExpressionException ex) { }

		return nodes;
	}

	public static String GetAttributeValue(Node node, String attributeName, String defaultValue)
	{
		Node attribute = node.getAttributes() != null ? node.getAttributes().getNamedItem(attributeName) : null;
		return attribute != null ? attribute.getNodeValue() : defaultValue;
	}
}
