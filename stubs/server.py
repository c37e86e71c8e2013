#!/usr/bin/env python3
"""Stand-in for the news server that the app reads, which can't be had here.

Computes every answer from topics.json beside it and serves on localhost, port 8080 or the one given:
  GET /topic?pageSize=N[&lastCursor=C]     topics by order descending, below C, N of them (10 by default)
  GET /topic/{id}                          that topic with its timeline; 404 for an unknown id
  GET /topic/instantview?topicId=ID        its instant view; 404 when it has none
  GET /app/version                         the newest release
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "topics.json")) as f:
    DATA = json.load(f)
TOPICS = {topic["id"]: topic for topic in DATA["topics"]}


def listed(topic):
    shown = {k: v for k, v in topic.items() if k not in ("instantView", "timeline")}
    shown["hasInstantView"] = "instantView" in topic
    return shown


def answer(path, query):
    parts = path.strip("/").split("/")
    if parts == ["topic"]:
        topics = sorted(DATA["topics"], key=lambda t: t["order"], reverse=True)
        if "lastCursor" in query:
            topics = [t for t in topics if t["order"] < int(query["lastCursor"])]
        return {"data": [listed(t) for t in topics[:int(query.get("pageSize", 10))]]}
    if parts == ["topic", "instantview"]:
        topic = TOPICS.get(query.get("topicId"), {})
        if "instantView" not in topic:
            return None
        origin = topic["newsArray"][0]
        return {"title": topic["title"], "content": topic["instantView"], "url": origin["url"], "siteName": origin["siteName"]}
    if len(parts) == 2 and parts[0] == "topic" and parts[1] in TOPICS:
        topic = TOPICS[parts[1]]
        timeline = [{k: TOPICS[i][k] for k in ("id", "title", "createdAt")} for i in topic.get("timeline", [])]
        return dict(listed(topic), timeline=timeline)
    if parts == ["app", "version"]:
        return DATA["version"]
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        body = answer(url.path, {k: v[0] for k, v in parse_qs(url.query).items()})
        data = json.dumps(body if body is not None else {"error": "not found"}).encode()
        self.send_response(200 if body is not None else 404)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print("news stand-in on http://localhost:%d/" % port, flush=True)
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
