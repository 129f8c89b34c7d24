#!/usr/bin/env python3
"""Stand-in for the GitHub API, which this machine can't reach. Serves
GET /repos/<owner>/<repo>/contributors from a local git repository's history: its authors and
their commit counts, most first. Usage: python3 stubs/github_api.py PORT GIT_REPOSITORY"""
import json, re, subprocess, sys, zlib
from http.server import BaseHTTPRequestHandler, HTTPServer

port, repository = int(sys.argv[1]), sys.argv[2]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        if not re.fullmatch(r'/repos/[^/]+/[^/]+/contributors/?(\?.*)?', self.path):
            return self.send_error(404)
        log = subprocess.run(['git', '-C', repository, 'shortlog', '-sne', 'HEAD'],
                             capture_output=True, text=True, check=True).stdout
        body = json.dumps([{'id': zlib.crc32(email.encode()), 'login': name, 'contributions': int(count)}
                           for count, name, email in re.findall(r'^\s*(\d+)\t(.*) <(.*)>$', log, re.M)]).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', port), Handler).serve_forever()
